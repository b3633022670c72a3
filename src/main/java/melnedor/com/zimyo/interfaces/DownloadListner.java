/*
 * Callback that reports finishing with a message, integer progress changes, or an exception on
 * error.
 */
package melnedor.com.zimyo.interfaces;

public interface DownloadListner {

    void onFinished(String msg);

    void onProgressChange(int progress);

    void onError(Exception errorMessage);
}
