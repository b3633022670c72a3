package melnedor.com.zimyo.tflite;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.RectF;

import org.tensorflow.lite.Interpreter;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import melnedor.com.zimyo.Constants;
import melnedor.com.zimyo.env.Logger;

/**
 * Face recognizer on a TensorFlow Lite face embedding model. The model turns a square face
 * picture into an embedding of OUTPUT_SIZE floats, and a face is recognized as the registered one
 * whose embedding is nearest (Euclidean distance). The registered faces are
 * Constants.registered, keyed by name.
 */
public class TFLiteObjectDetectionAPIModel implements SimilarityClassifier {

    private static final Logger LOGGER = new Logger();

    // Length of the embedding the model outputs.
    private static final int OUTPUT_SIZE = 192;

    // Float model
    private static final float IMAGE_MEAN = 128.0f;
    private static final float IMAGE_STD = 128.0f;

    private static final String ASSET_PREFIX = "file:///android_asset/";

    private boolean isModelQuantized;
    // Config values.
    private int inputSize;
    // The first label names a face that matches no registered one.
    private final List<String> labels = new ArrayList<>();
    private int[] intValues;

    private ByteBuffer imgData;

    private Interpreter tfLite;

    private TFLiteObjectDetectionAPIModel() {
    }

    /**
     * Reads the whole asset into a direct buffer, which is what the interpreter takes.
     */
    private static ByteBuffer loadModelFile(AssetManager assets, String modelFilename)
            throws IOException {
        try (InputStream inputStream = assets.open(modelFilename)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int read;
            while ((read = inputStream.read(chunk)) != -1) {
                bytes.write(chunk, 0, read);
            }
            ByteBuffer model = ByteBuffer.allocateDirect(bytes.size()).order(ByteOrder.nativeOrder());
            model.put(bytes.toByteArray());
            model.rewind();
            return model;
        }
    }

    /**
     * Initializes a native TensorFlow session for classifying images.
     *
     * @param assetManager  The asset manager to be used to load assets.
     * @param modelFilename The filepath of the model asset.
     * @param labelFilename The filepath of the label file, file:///android_asset/ followed by the
     *                      asset name.
     * @param inputSize     The side of the square face picture the model takes.
     * @param isQuantized   Boolean representing model is quantized or not
     */
    public static SimilarityClassifier create(
            final AssetManager assetManager,
            final String modelFilename,
            final String labelFilename,
            final int inputSize,
            final boolean isQuantized)
            throws IOException {

        final TFLiteObjectDetectionAPIModel d = new TFLiteObjectDetectionAPIModel();

        String actualFilename = labelFilename.startsWith(ASSET_PREFIX)
                ? labelFilename.substring(ASSET_PREFIX.length()) : labelFilename;
        try (BufferedReader br = new BufferedReader(new InputStreamReader(assetManager.open(actualFilename)))) {
            String line;
            while ((line = br.readLine()) != null) {
                d.labels.add(line);
            }
        }

        d.inputSize = inputSize;
        d.tfLite = new Interpreter(loadModelFile(assetManager, modelFilename));

        d.isModelQuantized = isQuantized;
        // Pre-allocate buffers.
        int numBytesPerChannel = isQuantized ? 1 : 4;
        d.imgData = ByteBuffer.allocateDirect(d.inputSize * d.inputSize * 3 * numBytesPerChannel);
        d.imgData.order(ByteOrder.nativeOrder());
        d.intValues = new int[d.inputSize * d.inputSize];
        return d;
    }

    @Override
    public void register(String name, Recognition rec) {
        Constants.registered.put(name, rec);
    }

    /**
     * Name and distance of the registered face nearest to emb, or null when none is registered.
     * Entries whose embedding has another length (such as an empty one read back from the
     * database) are skipped.
     */
    private Map.Entry<String, Float> findNearest(float[] emb) {
        Map.Entry<String, Float> ret = null;
        for (Map.Entry<String, Recognition> entry : Constants.registered.entrySet()) {
            final String name = entry.getKey();
            final float[] knownEmb = ((float[][]) entry.getValue().getExtra())[0];
            if (knownEmb.length != emb.length) {
                continue;
            }

            float distance = 0;
            for (int i = 0; i < emb.length; i++) {
                float diff = emb[i] - knownEmb[i];
                distance += diff * diff;
            }
            distance = (float) Math.sqrt(distance);
            if (ret == null || distance < ret.getValue()) {
                ret = new AbstractMap.SimpleEntry<>(name, distance);
            }
        }
        return ret;
    }

    /**
     * bitmap must be inputSize x inputSize.
     */
    @Override
    public List<Recognition> recognizeImage(final Bitmap bitmap, boolean storeExtra) {
        // Preprocess the image data from 0-255 int to normalized float based
        // on the provided parameters.
        bitmap.getPixels(intValues, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

        imgData.rewind();
        for (int i = 0; i < inputSize; ++i) {
            for (int j = 0; j < inputSize; ++j) {
                int pixelValue = intValues[i * inputSize + j];
                if (isModelQuantized) {
                    // Quantized model
                    imgData.put((byte) ((pixelValue >> 16) & 0xFF));
                    imgData.put((byte) ((pixelValue >> 8) & 0xFF));
                    imgData.put((byte) (pixelValue & 0xFF));
                } else { // Float model
                    imgData.putFloat((((pixelValue >> 16) & 0xFF) - IMAGE_MEAN) / IMAGE_STD);
                    imgData.putFloat((((pixelValue >> 8) & 0xFF) - IMAGE_MEAN) / IMAGE_STD);
                    imgData.putFloat(((pixelValue & 0xFF) - IMAGE_MEAN) / IMAGE_STD);
                }
            }
        }

        Object[] inputArray = {imgData};
        float[][] embeedings = new float[1][OUTPUT_SIZE];
        Map<Integer, Object> outputMap = new HashMap<>();
        outputMap.put(0, embeedings);

        // Run the inference call.
        tfLite.runForMultipleInputsOutputs(inputArray, outputMap);

        float distance = Float.MAX_VALUE;
        String label = labels.isEmpty() ? "" : labels.get(0);
        Map.Entry<String, Float> nearest = findNearest(embeedings[0]);
        if (nearest != null) {
            label = nearest.getKey();
            distance = nearest.getValue();
            LOGGER.i("nearest: " + label + " - distance: " + distance);
        }

        final ArrayList<Recognition> recognitions = new ArrayList<>(1);
        Recognition rec = new Recognition("0", label, distance, new RectF());
        if (storeExtra) {
            rec.setExtra(embeedings);
        }
        recognitions.add(rec);
        return recognitions;
    }

    @Override
    public void setNumThreads(int numThreads) {
        if (tfLite != null) tfLite.setNumThreads(numThreads);
    }

    @Override
    public void setUseNNAPI(boolean isChecked) {
        if (tfLite != null) tfLite.setUseNNAPI(isChecked);
    }
}
