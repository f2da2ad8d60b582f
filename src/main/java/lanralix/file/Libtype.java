/*
 * Kinds of photo library; StatPanel skips the lens chart for IPHOTO.
 */
package lanralix.file;

public enum Libtype
{
    LIGHTROOM,
    IPHOTO,
    APERTURE
}
