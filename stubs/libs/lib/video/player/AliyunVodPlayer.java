// Stand-in for the Aliyun VOD player, under the alias package the code names (no real package is served).
// A player is a renderer and is not rebuilt: this one takes the source and prepares, and draws nothing.
package lib.video.player;

import lib.video.player.source.UrlSource;

public class AliyunVodPlayer {
    private UrlSource source;
    private boolean prepared;

    public void setDataSource(UrlSource source) {
        this.source = source;
        prepared = false;
    }

    public void prepare() {
        if (source == null) {
            throw new IllegalStateException("setDataSource first");
        }
        prepared = true;
    }

    public void release() {
        source = null;
        prepared = false;
    }
}
