package pl.droidsonroids.gif;

/**
 * Runs on the thread it is posted to, calling the view with the owner's error field.
 */
class RenderErrorReporter implements Runnable {
    final GifTextureView.RenderThread renderThread;
    final GifTextureView view;

    RenderErrorReporter(GifTextureView.RenderThread owner, GifTextureView view) {
        this.renderThread = owner;
        this.view = view;
    }

    public void run() {
        GifTextureView.onRenderError(this.view, this.renderThread.error);
    }
}
