package com.bralevex.sdk.model;

/**
 * The bounds of a zoomed image on screen.
 */
public class ImageRect {
	private float left;
	private float top;
	private float right;
	private float bottom;

	public float getLeft() {
		return left;
	}

	public void setLeft(float left) {
		this.left = left;
	}

	public float getTop() {
		return top;
	}

	public void setTop(float top) {
		this.top = top;
	}

	public float getRight() {
		return right;
	}

	public void setRight(float right) {
		this.right = right;
	}

	public void setBottom(float bottom) {
		this.bottom = bottom;
	}
}
