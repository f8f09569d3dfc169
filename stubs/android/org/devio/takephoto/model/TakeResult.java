// Stand-in for TakePhoto 4.x (not served): the result of taking or picking one picture.
package org.devio.takephoto.model;

public class TakeResult {
    private final TImage image;

    private TakeResult(TImage image) {
        this.image = image;
    }

    public static TakeResult of(TImage image) {
        return new TakeResult(image);
    }

    public TImage getImage() {
        return image;
    }
}
