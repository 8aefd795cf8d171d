/*
 * Plain bean for the title, description, link and icon URL used when a page is shared on WeChat.
 * It has only getters and setters, with no checks, and every field starts null.
 */
package com.renretor.model.wechat;

/**
 * 分享页的微信分享标题、描述、链接与图标。
 */
public class TitleData {
	private String title;
	private String desc;
	private String link;
	private String imgUrl;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
}
