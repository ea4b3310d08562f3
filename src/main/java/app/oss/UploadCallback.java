/*
 * Lets a caller follow one upload: percentage progress, then success or failure.
 */
package app.oss;

public interface UploadCallback {
    void progress(int currentProgress);

    void success();

    void failure();
}
