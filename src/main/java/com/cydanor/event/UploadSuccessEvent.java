package com.cydanor.event;

/**
 * EventBus event: an upload finished and the lists showing uploads should reload.
 */
public class UploadSuccessEvent {
}
