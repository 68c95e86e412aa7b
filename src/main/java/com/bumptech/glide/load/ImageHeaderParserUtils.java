/*
 * Asks a list of image header parsers, in list order, for an image's orientation or type, and
 * keeps the first answer that is not the "unknown" value (-1 or ImageType.UNKNOWN). Each public
 * method takes one input form (ByteBuffer, InputStream or ParcelFileDescriptorRewinder) and wraps
 * it in an OrientationGetter or TypeGetter callback. That callback runs one parser and then puts
 * the input back at its start, so the next parser reads the same bytes. The two private loops only
 * iterate and stop early. Every parser shares the same input, so the restore step runs even when a
 * parser throws.
 */
package com.bumptech.glide.load;

import analytics.SignInAnalytics;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import util.ByteBufferUtils;

public abstract class ImageHeaderParserUtils {
    /**
     * Calls the getter on each parser in order and returns the first result other than -1. For
     * example, if the results are -1 and then 6, it returns 6 and never calls a third parser. An
     * empty list returns -1, and an exception from any parser stops the loop and propagates.
     */
    private static int getOrientationFromParsers(List list, OrientationGetter orientationGetter) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int orientationAndRewind = orientationGetter.getOrientationAndRewind((ImageHeaderParser) list.get(i));
            if (orientationAndRewind != -1) {
                return orientationAndRewind;
            }
        }
        return -1;
    }

    /**
     * Same early-exit loop as the orientation version, with ImageType.UNKNOWN as the "no answer"
     * value, so an empty list yields UNKNOWN.
     */
    private static ImageHeaderParser.ImageType getTypeFromParsers(List list, TypeGetter typeGetter) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType typeAndRewind = typeGetter.getTypeAndRewind((ImageHeaderParser) list.get(i));
            if (typeAndRewind != ImageHeaderParser.ImageType.UNKNOWN) {
                return typeAndRewind;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static int getOrientation(List<ImageHeaderParser> list, final ByteBuffer buffer, final SignInAnalytics analytics) throws IOException {
        // A null buffer returns -1 at once, without asking any parser.
        if (buffer == null) {
            return -1;
        }
        return getOrientationFromParsers(list, new OrientationGetter() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(buffer, analytics);
                } finally {
                    // This is in finally, so the buffer goes through ByteBufferUtils.rewind even
                    // after a parser throws, before any later parser reads it.
                    ByteBufferUtils.rewind(buffer);
                }
            }
        });
    }

    /**
     * Callback contract the loops rely on: run one parser on the captured input, then leave that
     * input ready for the next parser.
     */
    private interface OrientationGetter {
        int getOrientationAndRewind(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    private interface TypeGetter {
        ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    public static int getOrientation(List<ImageHeaderParser> list, final InputStream inputStream, final SignInAnalytics analytics) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        // reset() must work between parsers, so a stream without mark support is wrapped in a
        // RecyclableBufferedInputStream; a stream that already supports mark is used as it is.
        final InputStream inputStreamSupportFileStream = inputStream.markSupported() ? inputStream : new RecyclableBufferedInputStream(inputStream, analytics);
        // Under the InputStream mark contract, reset() may fail with an IOException if a parser
        // reads more than these 5,242,880 bytes past the mark.
        inputStreamSupportFileStream.mark(5242880);
        return getOrientationFromParsers(list, new OrientationGetter() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(inputStreamSupportFileStream, analytics);
                } finally {
                    // Returns the stream to the mark after every parser, including one that
                    // throws.
                    inputStreamSupportFileStream.reset();
                }
            }
        });
    }

    public static int getOrientation(List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final SignInAnalytics analytics) throws IOException {
        return getOrientationFromParsers(list, new OrientationGetter() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
                RecyclableBufferedInputStream bufferedStream = null;
                int iOrientation;
                try {
                    // Each parser gets a new buffered stream over the descriptor, opened only
                    // after rewindAndGet().
                    bufferedStream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), analytics);
                    iOrientation = imageHeaderParser.getOrientation(bufferedStream, analytics);
                } catch (Throwable th) {
                    // bufferedStream stays null if opening the stream failed, so it is released
                    // only when it exists; the descriptor is then rewound and the error is
                    // rethrown.
                    if (bufferedStream != null) {
                        bufferedStream.release();
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                    throw th;
                }
                // On success the stream is released and the descriptor rewound before the result
                // is returned, leaving it ready for the next parser.
                bufferedStream.release();
                parcelFileDescriptorRewinder.rewindAndGet();
                return iOrientation;
            }
        });
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, final ByteBuffer buffer) throws IOException {
        // A null buffer yields UNKNOWN without asking any parser.
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return getTypeFromParsers(list, new TypeGetter() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(buffer);
                } finally {
                    ByteBufferUtils.rewind(buffer);
                }
            }
        });
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, final InputStream inputStream, final SignInAnalytics analytics) throws IOException {
        // A null stream yields UNKNOWN; otherwise the mark-and-reset setup matches the orientation
        // stream version.
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        final InputStream inputStreamSupportFileStream = inputStream.markSupported() ? inputStream : new RecyclableBufferedInputStream(inputStream, analytics);
        inputStreamSupportFileStream.mark(5242880);
        return getTypeFromParsers(list, new TypeGetter() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(inputStreamSupportFileStream);
                } finally {
                    inputStreamSupportFileStream.reset();
                }
            }
        });
    }

    /**
     * Same open, release and rewind sequence per parser as the descriptor orientation lookup, but
     * calling getType.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final SignInAnalytics analytics) throws IOException {
        return getTypeFromParsers(list, new TypeGetter() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
                RecyclableBufferedInputStream bufferedStream = null;
                ImageHeaderParser.ImageType type;
                try {
                    bufferedStream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), analytics);
                    type = imageHeaderParser.getType(bufferedStream);
                } catch (Throwable th) {
                    if (bufferedStream != null) {
                        bufferedStream.release();
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                    throw th;
                }
                bufferedStream.release();
                parcelFileDescriptorRewinder.rewindAndGet();
                return type;
            }
        });
    }
}
