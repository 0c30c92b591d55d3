// Stand-in for the AWS Android SDK's S3 transfer utility (com.amazonaws.mobileconnectors.s3), which
// no registry here serves: written from the app's callers. An upload really puts the file into
// the backend replacement's storage (/storage/<bucket>/<key>), which serves it back.
package com.amazonaws.mobileconnectors.s3.transferutility;

public class TransferObserver {
    private final int id;
    private volatile TransferListener listener;

    TransferObserver(int id) {
        this.id = id;
    }

    public void setTransferListener(TransferListener listener) {
        this.listener = listener;
    }

    void changed(TransferState state) {
        TransferListener l = listener;
        if (l != null) l.onStateChanged(id, state);
    }

    void progress(long current, long total) {
        TransferListener l = listener;
        if (l != null) l.onProgressChanged(id, current, total);
    }

    void failed(Exception e) {
        TransferListener l = listener;
        if (l != null) l.onError(id, e);
    }
}
