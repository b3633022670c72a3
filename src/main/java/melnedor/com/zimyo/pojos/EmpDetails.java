/*
 * Declares an empty type with no fields or methods.
 */
package melnedor.com.zimyo.pojos;

public class EmpDetails {
}
