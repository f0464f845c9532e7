// Stand-in for ext.support.image: only declared as a field type by its caller.
package ext.support.image;

public class ImageLoadHelper {
}
