package melnedor.com.zimyo.utils;

/**
 * Perceptual hash of an image. TimesheetActivity only declares a field of this type and never
 * computes a hash, so the class carries no members yet.
 */
public class ImagePHash {
}
