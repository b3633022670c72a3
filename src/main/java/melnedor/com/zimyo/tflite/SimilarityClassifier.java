package melnedor.com.zimyo.tflite;

import android.graphics.Bitmap;
import android.graphics.RectF;

import java.util.List;

/**
 * Turns a face picture into an embedding and compares it with the registered faces.
 */
public interface SimilarityClassifier {

    /**
     * Adds a face under name. rec.getExtra() holds its embedding as float[1][n].
     */
    void register(String name, Recognition recognition);

    /**
     * Returns one result: the nearest registered face and its distance. With storeExtra the
     * picture's own embedding is attached as extra, so the result can be registered.
     */
    List<Recognition> recognizeImage(Bitmap bitmap, boolean storeExtra);

    void setNumThreads(int numThreads);

    void setUseNNAPI(boolean isChecked);

    /**
     * A face as recognized or registered: its label, distance, box and embedding.
     */
    public class Recognition {
        /**
         * "0" for a face result.
         */
        private final String id;

        /**
         * Display name for the recognition.
         */
        private String title;

        /**
         * Distance between the embeddings of the picture and of the nearest registered face.
         * Lower is closer.
         */
        private final Float distance;
        private Object extra;

        /**
         * The face box in the camera frame.
         */
        private RectF location;
        private Integer color;
        private Bitmap crop;
        private int sid;

        public Recognition(
                final String id, final String title, final Float distance, final RectF location) {
            this.id = id;
            this.title = title;
            this.distance = distance;
            this.location = location;
        }

        public void setExtra(Object extra) {
            this.extra = extra;
        }

        public Object getExtra() {
            return this.extra;
        }

        public void setColor(Integer color) {
            this.color = color;
        }

        public Integer getColor() {
            return this.color;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Float getDistance() {
            return distance;
        }

        public RectF getLocation() {
            return new RectF(location);
        }

        public void setLocation(RectF location) {
            this.location = location;
        }

        public void setCrop(Bitmap crop) {
            this.crop = crop;
        }

        public Bitmap getCrop() {
            return this.crop;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }
    }
}
