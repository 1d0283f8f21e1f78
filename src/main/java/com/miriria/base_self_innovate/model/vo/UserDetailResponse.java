package com.miriria.base_self_innovate.model.vo;

/** A user's details, as the server sends them. */
public class UserDetailResponse {
}
