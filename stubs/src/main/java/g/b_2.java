// Stand-in for UpdateAppUtils: the update settings, known only by this obfuscated name; b(force) makes the update
// one that cannot be put off.
package g;

public class b_2 {

    public boolean enabled;
    public boolean force;

    public void a(boolean enabled) {
        this.enabled = enabled;
    }

    public void b(boolean force) {
        this.force = force;
    }
}
