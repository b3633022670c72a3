/*
 * Receives the latest recognition list to show. RecognitionScoreView implements it.
 */
package melnedor.com.zimyo.customview;

import java.util.List;

import melnedor.com.zimyo.tflite.SimilarityClassifier;

public interface ResultsView {
    public void setResults(List<SimilarityClassifier.Recognition> results);
}
