/*
 * Holds one story's title for TopicAdapter; the title is null until setTitle is called.
 */
package com.miterix.purankatha;

public class TopicItem {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
