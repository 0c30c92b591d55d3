// Stand-in for the AWS Android SDK's S3 transfer utility (com.amazonaws.mobileconnectors.s3), which
// no registry here serves: written from the app's callers. An upload really puts the file into
// the backend replacement's storage (/storage/<bucket>/<key>), which serves it back.
package com.amazonaws.mobileconnectors.s3.transferutility;

public interface TransferListener {
    void onStateChanged(int id, TransferState state);

    void onProgressChanged(int id, long bytesCurrent, long bytesTotal);

    void onError(int id, Exception ex);
}
