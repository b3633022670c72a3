// Stand-in for TensorFlow Lite's Interpreter (org.tensorflow:tensorflow-lite), whose native
// library does not load on the JVM. It stands for the face model only: the input is a float32
// RGB picture [1][n][n][3], normalised as the app feeds it, and the output float[1][k] gets an
// embedding computed from those pixels: the picture is cut into a g x g grid (k = g * g * 3), each
// value is the mean of one colour channel over one cell, and the k values are then standardised
// (mean 0, standard deviation 1), so overall light and contrast do not move the embedding. The
// model bytes are not read.
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.util.Map;

public final class Interpreter {

    public Interpreter(ByteBuffer byteBuffer) {
    }

    public void runForMultipleInputsOutputs(Object[] inputs, Map<Integer, Object> outputs) {
        ByteBuffer input = ((ByteBuffer) inputs[0]).duplicate().order(((ByteBuffer) inputs[0]).order());
        float[] output = ((float[][]) outputs.get(0))[0];
        int side = (int) Math.round(Math.sqrt(input.capacity() / 12.0));
        int grid = (int) Math.round(Math.sqrt(output.length / 3.0));
        if (side * side * 12 != input.capacity() || grid * grid * 3 != output.length) {
            throw new IllegalArgumentException("Input or output does not fit the face model");
        }
        float[] sums = new float[output.length];
        int[] counts = new int[grid * grid];
        input.rewind();
        for (int y = 0; y < side; y++) {
            int cellY = y * grid / side;
            for (int x = 0; x < side; x++) {
                int cell = cellY * grid + x * grid / side;
                counts[cell]++;
                for (int c = 0; c < 3; c++) {
                    sums[cell * 3 + c] += input.getFloat();
                }
            }
        }
        double mean = 0;
        for (int i = 0; i < output.length; i++) {
            output[i] = sums[i] / counts[i / 3];
            mean += output[i];
        }
        mean /= output.length;
        double variance = 0;
        for (float value : output) {
            variance += (value - mean) * (value - mean);
        }
        double deviation = Math.sqrt(variance / output.length);
        for (int i = 0; i < output.length; i++) {
            output[i] = deviation > 0 ? (float) ((output[i] - mean) / deviation) : 0f;
        }
    }

    // Threads and NNAPI change how the real runtime computes, not what; this one has one way.
    public void setNumThreads(int numThreads) {
    }

    public void setUseNNAPI(boolean useNNAPI) {
    }
}
