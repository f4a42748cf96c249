/* Stand-in for the Xiaomi game center SDK's purchase order (see MiCommplatform). */
package com.xiaomi.gamecenter.sdk.entry;

public class MiBuyInfo {
	private String cpOrderId, productCode;
	private int count;

	public void setCpOrderId(String id) {
		cpOrderId = id;
	}

	public void setProductCode(String code) {
		productCode = code;
	}

	public void setCount(int n) {
		count = n;
	}

	public String getProductCode() {
		return productCode;
	}

	public int getCount() {
		return count;
	}
}
