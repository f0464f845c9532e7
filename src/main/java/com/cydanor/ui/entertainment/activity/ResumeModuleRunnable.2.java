package com.cydanor.ui.entertainment.activity;

/**
 * Owned by PhoneCallStateListener. Calls scaleSmall.resumeModule with the fixed argument 12.
 */
class ResumeModuleRunnable implements Runnable {
    final PhoneCallStateListener owner;

    ResumeModuleRunnable(PhoneCallStateListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.scaleSmall.resumeModule(12);
    }
}
