package melnedor.com.zimyo.pojos;

public class PostTripData {
}
