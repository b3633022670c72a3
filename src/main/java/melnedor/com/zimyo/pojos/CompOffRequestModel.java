package melnedor.com.zimyo.pojos;

public class CompOffRequestModel {
}
