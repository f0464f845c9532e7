package pl.droidsonroids.gif;

/**
 * Runs on the thread it is posted to, calling the view with the owner's b field.
 */
class k_2 implements Runnable {
    final GifTextureView.b_2 b;
    final GifTextureView a;

    k_2(GifTextureView.b_2 owner, GifTextureView view) {
        this.b = owner;
        this.a = view;
    }

    public void run() {
        GifTextureView.access$6700(this.a, this.b.b);
    }
}
