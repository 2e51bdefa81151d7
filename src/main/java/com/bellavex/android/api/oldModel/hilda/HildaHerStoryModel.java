/*
 * Immutable holder for one story entry: a person's name, profession and a video URL string, all
 * fixed at construction.
 */
package com.bellavex.android.api.oldModel.hilda;

public class HildaHerStoryModel {
    private final String name;
    private final String profession;
    private final String videoUrl;

    public HildaHerStoryModel(String name, String profession, String videoUrl) {
        this.name = name;
        this.profession = profession;
        this.videoUrl = videoUrl;
    }

    public String getName() {
        return name;
    }

    public String getProfession() {
        return profession;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
