// Stand-in for the Tencent QQ SDK (not served): share-to-Qzone bundle key, with the SDK's value.
package com.tencent.connect.share;

public final class QzoneShare {

    public static final String SHARE_TO_QZONE_IMAGE_URL = "imageUrl";

    private QzoneShare() {
    }
}
