// Stand-in for DKPlayer's sample-app VideoBean (not published): one video of a list.
package xyz.doikki.dkplayer.bean;

public class VideoBean {

    private final String title;
    private final String thumb;
    private final String url;

    public VideoBean(String title, String thumb, String url) {
        this.title = title;
        this.thumb = thumb;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
