/*
 * Declares an empty public class with no fields or methods.
 */
package melnedor.com.zimyo;

public class DataBindingInfo {
}
