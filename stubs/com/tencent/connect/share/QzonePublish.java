// Stand-in for the Tencent QQ SDK (not served): publish-to-Qzone type, with the SDK's value.
package com.tencent.connect.share;

public final class QzonePublish {

    public static final int PUBLISH_TO_QZONE_TYPE_PUBLISHMOOD = 3;

    private QzonePublish() {
    }
}
