package com.briverio.bean;

/**
 * 河道条目
 */
public class RiverUBean {
}
