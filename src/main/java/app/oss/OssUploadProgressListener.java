package app.oss;

import f.a.b.a.a.l.h0;

class OssUploadProgressListener implements f.a.b.a.a.h.b<h0> {
    final OssTokenCallback ossTokenCallback;

    OssUploadProgressListener(OssTokenCallback ossTokenCallback) {
        this.ossTokenCallback = ossTokenCallback;
    }

    @Override
    public void onProgress(h0 request, long currentSize, long totalSize) {
        double percent = (double) currentSize / (double) totalSize;
        ossTokenCallback.callback.progress((int) (percent * 100));
    }
}
