package com.miriria.base_self_innovate.model.vo;

/** An entry of the circle list, as the server sends it. */
public class CircleListRespone {
}
