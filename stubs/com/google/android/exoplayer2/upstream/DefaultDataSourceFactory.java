// Stand-in for ExoPlayer 2.9 (not served): data sources for local and http(s) URIs (the player's MediaPlayer opens the URI itself).
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {

    /**
     * Context and user agent are ignored here; ExoPlayer's factory builds working data sources
     * from them.
     */
    public DefaultDataSourceFactory(Context context, String userAgent) {
    }

    @Override
    public DataSource createDataSource() {
        return new DataSource() {
        };
    }
}
