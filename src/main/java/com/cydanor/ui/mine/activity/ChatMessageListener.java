package com.cydanor.ui.mine.activity;

import android.util.Log;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.cydanor.entity.MessageBean;

import java.util.List;

class ChatMessageListener implements EMMessageListener {
  final MessageActivity activity;

  ChatMessageListener(MessageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onMessageReceived(List<EMMessage> messages) {
    Log.d(activity.TAG, "onMessageReceived: 收到消息成功");
    try {
      // Only the first message of the batch is read.
      EMMessage emMessage = messages.get(0);
      boolean isExist = false;
      // An existing row whose Auser_id equals the sender is updated in place: name, avatar, unread
      // count, time and preview. The loop stops at the first match.
      for (int i = 0; i < activity.adapter.getItems().size(); i++) {
        MessageBean.DataBean.ListBean bean = activity.adapter.getItems().get(i);
        if(bean.getAuser_id().equals(emMessage.getFrom())) {
          bean.setUsername(emMessage.getStringAttribute("from_name"));
          bean.setAvatar(emMessage.getStringAttribute("from_avatar"));
          bean.setAuser_id(emMessage.getFrom());
          bean.setCount(activity.getUnreadCount(emMessage.getFrom()));
          bean.setCreate_time(emMessage.getMsgTime());
          // The type attribute picks the preview: "1" uses the text body, "2" and "3" use fixed
          // placeholders. Any other type leaves the old content.
          if(emMessage.getStringAttribute("type").equals("1"))
            bean.setContent(((EMTextMessageBody) emMessage.getBody()).getMessage());
          else if(emMessage.getStringAttribute("type").equals("2"))
            bean.setContent("[图片]");
          else if(emMessage.getStringAttribute("type").equals("3"))
            bean.setContent("[分享信息]");
          // Adapter changes are posted to the UI thread, because views may only be touched there.
          activity.runOnUiThread(() -> activity.adapter.notifyDataSetChanged());
          isExist = true;
          break;
        }
      }
      // With no matching row, a new one is built. Its unread count is not set, unlike an updated
      // row.
      if(!isExist) {
        //创建新对象
        MessageBean.DataBean.ListBean bean = new MessageBean.DataBean.ListBean();
        bean.setAvatar(emMessage.getStringAttribute("from_avatar"));
        bean.setUsername(emMessage.getStringAttribute("from_name"));
        bean.setAuser_id(emMessage.getFrom());
        if(emMessage.getStringAttribute("type").equals("1"))
          bean.setContent(((EMTextMessageBody) emMessage.getBody()).getMessage());
        else if(emMessage.getStringAttribute("type").equals("2"))
          bean.setContent("[图片]");
        else if(emMessage.getStringAttribute("type").equals("3"))
          bean.setContent("[分享信息]");
        bean.setCreate_time(emMessage.getMsgTime());
        //插入数据
        activity.runOnUiThread(() -> activity.adapter.addItem(bean));
      }
    } catch (HyphenateException e) {
      // Attribute reads throw HyphenateException. Fields already set on an existing row before the
      // throw stay changed, and no refresh is posted.
      e.printStackTrace();
    }
  }

  @Override
  public void onCmdMessageReceived(List<EMMessage> messages) {
  }

  @Override
  public void onMessageRead(List<EMMessage> messages) {
  }

  @Override
  public void onMessageDelivered(List<EMMessage> messages) {
  }

  @Override
  public void onMessageRecalled(List<EMMessage> messages) {
    //消息被撤回回调
  }

  @Override
  public void onMessageChanged(EMMessage message, Object change) {
    //消息状态变动
  }
}
