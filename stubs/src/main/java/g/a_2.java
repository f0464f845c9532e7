// Stand-in for UpdateAppUtils: the dialog style settings, known only by this obfuscated name; a(type) names the
// style.
package g;

public class a_2 {

    public String uiType = "SIMPLE";

    public void a(String uiType) {
        this.uiType = uiType;
    }
}
