// Stand-in for the AWS Android SDK's S3 object metadata (com.amazonaws.services.s3.model), which
// no registry here serves: the content type of an upload. The one-letter member is the name the
// older Java screen calls.
package com.amazonaws.services.s3.model;

public class ObjectMetadata {
    private String contentType;

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void Q(String contentType) {
        setContentType(contentType);
    }

    public String getContentType() {
        return contentType;
    }
}
