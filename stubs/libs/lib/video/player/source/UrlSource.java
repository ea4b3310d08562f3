// Stand-in for the Aliyun VOD player's UrlSource, under the alias package the code names (no real package
// is served): the address of the video to play.
package lib.video.player.source;

public class UrlSource {
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }
}
