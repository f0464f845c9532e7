// Stand-in for ext.widget.popup: only declared as a field type by its caller.
package ext.widget.popup;

public class PopupLayer {
}
