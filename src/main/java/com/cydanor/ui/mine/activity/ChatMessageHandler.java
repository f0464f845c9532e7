/*
 * Applies chat updates to ChatActivity on the handler's looper thread. Each Message carries either
 * an incoming EMMessage or a string the user sent. That payload is turned into a ChatdanMsgEntity,
 * appended to chatAdapter, and rv is scrolled to the newest item. SendMessageCallback posts what=1
 * with the sent text. Exceptions are logged, not thrown.
 */
package com.cydanor.ui.mine.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.cydanor.entity.ChatdanMsgEntity;
import com.cydanor.ui.session.UserSession;

class ChatMessageHandler extends Handler {
final ChatActivity activity;
ChatMessageHandler(final ChatActivity activity) {
this.activity = activity;
}
@Override
public void handleMessage(final Message message) {
// Messages that arrive while topView is null are dropped without touching chatAdapter or rv.
if (this.activity.topView != null) {
try {
// 0: incoming message, 1: own text message, 2: own image message
switch (message.what) {
case 0: {
// A null obj ends this case with nothing added.
final EMMessage emMessage = (EMMessage)message.obj;
if (emMessage == null) {
break;
}

Log.d("1223", "handleMessage: \u6536\u5230\u56de\u590d\u8d70\u5230\u8fd9\u91cc");
final ChatdanMsgEntity entity = new ChatdanMsgEntity();
// If an attribute read throws HyphenateException, the message is dropped and no entity is added.
try {
entity.setAvatar(emMessage.getStringAttribute("from_avatar"));
entity.setName(emMessage.getStringAttribute("from_name"));
// The "type" attribute picks how the body is read. "1" is a text body, "2" is an image body read
// through its thumbnail URL, and "3" is a custom body whose params supply "content". Any other
// value leaves content and type unset, but the entity is still added with avatar, name and date.
if ("1".equals(emMessage.getStringAttribute("type"))) {
entity.setContent(((EMTextMessageBody) emMessage.getBody()).getMessage());
entity.setType("1");
entity.setComMeg(true);
}
else if ("2".equals(emMessage.getStringAttribute("type"))) {
entity.setContent(((EMImageMessageBody) emMessage.getBody()).getThumbnailUrl());
entity.setType("2");
entity.setComMeg(true);
}
else if ("3".equals(emMessage.getStringAttribute("type"))) {
Log.d("1223", "\u6536\u5230\u5206\u4eab\u4fe1\u606f");
final EMCustomMessageBody emCustomMessageBody = (EMCustomMessageBody) emMessage.getBody();
// A null custom body breaks out of the switch, so nothing is added for that message.
if (emCustomMessageBody == null) {
break;
}
final String s = emCustomMessageBody.getParams().get("content");
Log.d("1223", "handleMessage: " + s);
entity.setContent(s);
entity.setType("3");
entity.setComMeg(true);
}
// The date is the message time written as a decimal string. The own-message cases below use the
// local clock instead.
entity.setDate(String.valueOf(emMessage.getMsgTime()));
}
catch (HyphenateException ex) {
ex.printStackTrace();
break;
}
Log.d("1223", "initConversation: " + entity.getisComMeg() + "," + entity.getAvatar() + "," + entity.getDate() + "," + entity.getContent());
this.activity.chatAdapter.addMessage(entity);
Log.d("1223", "\u6570\u636e\u586b\u51453");
// This scrolls to the last index. For example, after a fourth message is added, getItemCount is 4
// and position 3 is shown.
this.activity.rv.scrollToPosition(this.activity.chatAdapter.getItemCount() - 1);
break;
}

case 1: {
// obj must be the sent text as a String. The avatar and nickname come from UserSession, and comMeg
// false marks the entity as the user's own.
final String s2 = (String)message.obj;
Log.d("1223", "handleMessage: \u53d1\u6d88\u606f\u8d70\u5230\u8fd9\u91cc");
final ChatdanMsgEntity entity2 = new ChatdanMsgEntity();
entity2.setAvatar(UserSession.getAvatar());
entity2.setContent(s2);
entity2.setName(UserSession.getNickname());
entity2.setType("1");
entity2.setComMeg(false);
entity2.setDate(String.valueOf(System.currentTimeMillis()));
Log.d("1223", "initConversation: " + entity2.getisComMeg() + "," + entity2.getAvatar() + "," + entity2.getDate() + "," + entity2.getContent());
this.activity.chatAdapter.addMessage(entity2);
Log.d("1223", "\u6570\u636e\u586b\u51454");
this.activity.rv.scrollToPosition(this.activity.chatAdapter.getItemCount() - 1);
break;
}

case 2: {
// obj is the image path string, stored as the content of a type "2" entity.
final String s3 = (String)message.obj;
Log.d("1223", "\u56fe\u7247\u8def\u5f84" + s3);
final ChatdanMsgEntity entity3 = new ChatdanMsgEntity();
entity3.setAvatar(UserSession.getAvatar());
entity3.setContent(s3);
entity3.setName(UserSession.getNickname());
entity3.setType("2");
entity3.setComMeg(false);
entity3.setDate(String.valueOf(System.currentTimeMillis()));
Log.d("1223", "initConversation: " + entity3.getisComMeg() + "," + entity3.getAvatar() + "," + entity3.getDate() + "," + entity3.getContent());
this.activity.chatAdapter.addMessage(entity3);
Log.d("1223", "\u6570\u636e\u586b\u51454");
this.activity.rv.scrollToPosition(this.activity.chatAdapter.getItemCount() - 1);
break;
}
}
}
catch (Exception ex2) {
// This also catches ClassCastException when obj or the body does not match the branch's expected
// type.
Log.e("1223", "handleMessage failed", ex2);
}
}
}
}
