/*
 * Receives the choice from SelectTypeWindow and copies the type name, id and image URL into
 * InvitationDialog. It then shows the dialog again, which was hidden when the window opened.
 */
package com.cydanor.ui.entertainment.dialog;

import com.cydanor.ui.entertainment.window.SelectTypeWindow;

class InvitationTypeSelectListener implements SelectTypeWindow.OnTypeSelectListener {

    final InvitationDialog dialog;

    InvitationTypeSelectListener(InvitationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTypeConfirmed(String title, String chatId, String imageUrl) {
        dialog.classifyEdit.setText(title);
        // partyType fills the share description, and imageUrl becomes the QQ share image.
        dialog.partyType = title;
        dialog.typeId = chatId;
        dialog.imageUrl = imageUrl;
        dialog.showDialog();
    }

    @Override
    public void onDismissed(boolean selected) {
        // Nothing picked: fall back to the default party type
        if (!selected) {
            dialog.classifyEdit.setText("畅享合唱");
            dialog.partyType = "畅享合唱";
            dialog.typeId = "21";
            dialog.imageUrl = "https://resources.party.example/uploads/party/7c3852020090311012220655.png";
            dialog.showDialog();
        }
    }
}
