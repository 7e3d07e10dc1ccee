/*
 * Mutable data holder for one group message row: private fields with plain getters and setters and
 * no logic between them. The constructor gives timestamp and position 0, empty strings for
 * content, prefix, displayName, subtitle and extraInfo, and true for enabled, visible and
 * expanded. The remaining flags are false and the type is text. code, nickname, extra, name and
 * remark start null. prefix and hidden have no accessors, so they keep their defaults.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

public class GroupMessage {
	/**
	 * Kinds of content a message may carry; a new message defaults to text.
	 */
	public enum MessageType {
		text, voice, pic, video;
	}

	private static final String TAG = GroupMessage.class.getSimpleName();

	private long timestamp;
	private String code;
	private String content;
	private String nickname;
	private String prefix;
	private String displayName;
	private String extra;
	private boolean selected;
	private boolean enabled;
	private boolean pinned;
	private boolean visible;
	private boolean muted;
	/**
	 * Not set by the constructor, so it starts at the int default 0.
	 */
	private int position;
	private boolean hidden;
	/**
	 * Not set by the constructor, so getName returns null until setName is called.
	 */
	private String name;
	private String subtitle;
	private String extraInfo;
	private MessageType messageType;
	/**
	 * Not set by the constructor, so it stays null until setRemark.
	 */
	private String remark;
	private boolean expanded;

	public GroupMessage() {
		timestamp = 0;
		content = "";
		prefix = "";
		displayName = "";
		enabled = true;
		pinned = false;
		visible = true;
		muted = false;
		hidden = false;
		selected = false;
		// Rows start expanded, while selected, pinned, muted and hidden start false.
		expanded = true;
		subtitle = "";
		extraInfo = "";
		messageType = MessageType.text;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	public boolean isMuted() {
		return muted;
	}

	public void setMuted(boolean muted) {
		this.muted = muted;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getExtraInfo() {
		return extraInfo;
	}

	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}

	/**
	 * Stores the given value as is; a null type is kept and later returned by getMessageType.
	 */
	public void setMessageType(MessageType messageType) {
		this.messageType = messageType;
	}

	public MessageType getMessageType() {
		return messageType;
	}

	public boolean isPinned() {
		return pinned;
	}

	public void setPinned(boolean pinned) {
		this.pinned = pinned;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * The local path of a video message.
	 */
	public String getSubtitle() {
		return subtitle;
	}

	/**
	 * Replaces the value the constructor set to an empty string; null is accepted.
	 */
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

}
