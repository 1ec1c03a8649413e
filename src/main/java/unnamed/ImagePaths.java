/*
 * Resource paths of background images, one per index; the last three share one file.
 */
package unnamed;

public final class ImagePaths {
    public static final String[] imagePaths={
        "/res/CabaretInfo.png",
        "/res/InternalZone.png",
        "/res/InternationalZone.png",
        "/res/default.png",
        "/res/default.png",
        "/res/default.png"
    };

}
