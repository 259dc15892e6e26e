package com.android.bfa.a.view;

/**
 * <p>
 * Title：PasterType.java
 * </p>
 * <p>
 * Description：贴片类型
 * </p>
 */
public enum PasterType {

	/**
	 * PasterView maps these by name to sizes 1, 2 and 3, so their order does not matter.
	 */
	PASTER_TYPE_SMALL, PASTER_TYPE_MIDDLE, PASTER_TYPE_BIG,
}
