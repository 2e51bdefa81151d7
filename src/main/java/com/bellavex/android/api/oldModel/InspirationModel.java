/*
 * Holds one inspiration entry: its image and size, its description and title text, and links to
 * the article, board, user, vendor, project and Instagram work it relates to, plus a content type.
 * Values are read through getters, and only user, project, vendor and instagramWork can be
 * replaced after creation.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.payloadBody.AddInspirationPayloadBody;

public class InspirationModel {

    /**
     * id and boardId are primitive longs, and width and height are ints, so all four read 0 rather
     * than null when never set.
     */
    private long id;
    private String imageUrl;
    private String description;
    private ArticleItem article;
    private long boardId;
    private String workId;
    private int width;
    private int height;
    private UserItem user;
    private VendorItem vendor;
    private ProjectItem project;
    private BoardItem board;
    private String ogTitle;
    private InstagramWorkItem instagramWork;
    private AddInspirationPayloadBody.ContentType type;

    public long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public ArticleItem getArticle() {
        return article;
    }

    public long getBoardId() {
        return boardId;
    }

    public String getWorkId() {
        return workId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public UserItem getUser() {
        return user;
    }

    public VendorItem getVendor() {
        return vendor;
    }

    public ProjectItem getProject() {
        return project;
    }

    public BoardItem getBoard() {
        return board;
    }

    public String getOgTitle() {
        return ogTitle;
    }

    public InstagramWorkItem getInstagramWork() {
        return instagramWork;
    }

    public AddInspirationPayloadBody.ContentType getType() {
        return type;
    }

    /**
     * These four setters are the only way to change fields after creation; the other fields have
     * no setter in this class.
     */
    public void setUser(UserItem user) {
        this.user = user;
    }

    public void setProject(ProjectItem project) {
        this.project = project;
    }

    public void setVendor(VendorItem vendor) {
        this.vendor = vendor;
    }

    public void setInstagramWork(InstagramWorkItem instagramWork) {
        this.instagramWork = instagramWork;
    }
}
