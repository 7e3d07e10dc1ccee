package com.bralevex.sdk.model;

import com.bralevex.sdk.common.BaseBean;

/**
 * One chat, comment or question message. Local rows of table_Chat come back through the
 * positional constructor (see ChatDao.readChat); remark is the message's local key (chatId).
 */
public class ChatMessage extends BaseBean {
	private int id;
	private String remark;
	private String sendStatus;
	private String content;
	private String type;
	private int state;
	private String userId;
	private String fromUserId;
	private String speakToUserId;
	private String section;
	private String createTime;
	private String senderName;
	private String photoName;
	private String toUserName;
	private String duration;
	private String groupName;
	private String receiverUserFace;
	private int classMsg;
	private String replyId;
	private String replyContent;
	private String inGroup;
	private String className;
	private String atFlag;
	private int unreadCount;
	private String sessionId;
	private String targetCode;
	private String star;

	public ChatMessage() {
	}

	public ChatMessage(int id, String sendStatus, String content, String userId, String type, String remark, String section, String speakToUserId, String createTime, String senderName, String photoName, String toUserName, String duration, String groupName, String fromUserId, String receiverUserFace, int classMsg, int state, String replyId, String replyContent, String inGroup) {
		this.id = id;
		this.sendStatus = sendStatus;
		this.content = content;
		this.userId = userId;
		this.type = type;
		this.remark = remark;
		this.section = section;
		this.speakToUserId = speakToUserId;
		this.createTime = createTime;
		this.senderName = senderName;
		this.photoName = photoName;
		this.toUserName = toUserName;
		this.duration = duration;
		this.groupName = groupName;
		this.fromUserId = fromUserId;
		this.receiverUserFace = receiverUserFace;
		this.classMsg = classMsg;
		this.state = state;
		this.replyId = replyId;
		this.replyContent = replyContent;
		this.inGroup = inGroup;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getSendStatus() {
		return sendStatus;
	}

	public void setSendStatus(String sendStatus) {
		this.sendStatus = sendStatus;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getFromUserId() {
		return fromUserId;
	}

	public void setFromUserId(String fromUserId) {
		this.fromUserId = fromUserId;
	}

	public String getSpeakToUserId() {
		return speakToUserId;
	}

	public void setSpeakToUserId(String speakToUserId) {
		this.speakToUserId = speakToUserId;
	}

	public String getSection() {
		return section;
	}

	public void setSection(String section) {
		this.section = section;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getSenderName() {
		return senderName;
	}

	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	public String getPhotoName() {
		return photoName;
	}

	public void setPhotoName(String photoName) {
		this.photoName = photoName;
	}

	public String getToUserName() {
		return toUserName;
	}

	public void setToUserName(String toUserName) {
		this.toUserName = toUserName;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getReceiverUserFace() {
		return receiverUserFace;
	}

	public String getReplyId() {
		return replyId;
	}

	public void setReplyId(String replyId) {
		this.replyId = replyId;
	}

	public String getReplyContent() {
		return replyContent;
	}

	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}

	public String getInGroup() {
		return inGroup;
	}

	public void setInGroup(String inGroup) {
		this.inGroup = inGroup;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getAtFlag() {
		return atFlag;
	}

	public void setAtFlag(String atFlag) {
		this.atFlag = atFlag;
	}

	public int getUnreadCount() {
		return unreadCount;
	}

	public void setUnreadCount(int unreadCount) {
		this.unreadCount = unreadCount;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getTargetCode() {
		return targetCode;
	}

	public void setTargetCode(String targetCode) {
		this.targetCode = targetCode;
	}

	public void setStar(String star) {
		this.star = star;
	}
}
