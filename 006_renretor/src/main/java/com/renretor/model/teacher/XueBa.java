package com.renretor.model.teacher;

/**
 * 学霸榜请求(1065)，与勤学榜同一请求格式。
 */
public class XueBa extends QinXue {
}
