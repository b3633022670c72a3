package melnedor.com.zimyo.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import melnedor.com.zimyo.interfaces.DownloadListner;

/**
 * Downloads the file at the given URL to "<external storage>/<monthName>salary slip.pdf", the
 * same place the salary slip screen writes slips to. Progress, the saved path and failures go to
 * the listener on the main thread.
 *
 * The file is read through a plain connection rather than the app's Retrofit client, because that
 * client's interceptor turns every response body into a String, which would spoil a PDF.
 */
public class DownloadFileFromURL extends AsyncTask<String, Integer, String> {

    private final String monthName;
    private final DownloadListner downloadListner;
    private Exception exception;

    public DownloadFileFromURL(Context context, String monthName, DownloadListner downloadListner) {
        this.monthName = monthName;
        this.downloadListner = downloadListner;
    }

    @Override
    protected String doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.connect();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage());
            }
            int lengthOfFile = connection.getContentLength();
            File file = new File(Environment.getExternalStorageDirectory() + File.separator + monthName + "salary slip.pdf");

            try (InputStream input = connection.getInputStream();
                 OutputStream output = new FileOutputStream(file)) {
                byte[] data = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // The length is -1 when the server does not send it; no progress is reported then.
                    if (lengthOfFile > 0) {
                        publishProgress((int) (total * 100 / lengthOfFile));
                    }
                    output.write(data, 0, count);
                }
                output.flush();
            }
            return file.getPath();
        } catch (Exception e) {
            exception = e;
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        downloadListner.onProgressChange(progress[0]);
    }

    @Override
    protected void onPostExecute(String filePath) {
        if (exception != null) {
            downloadListner.onError(exception);
        } else {
            downloadListner.onFinished(filePath);
        }
    }
}
