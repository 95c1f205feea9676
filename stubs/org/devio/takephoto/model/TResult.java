/* Stand-in for TakePhoto's TResult (library not served): the outcome of one pick, with its image (null on failure). */
package org.devio.takephoto.model;

public class TResult {
    private final TImage image;

    public TResult(TImage image) {
        this.image = image;
    }

    public TImage getImage() {
        return image;
    }
}
