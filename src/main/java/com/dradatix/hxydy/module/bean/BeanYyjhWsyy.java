package com.dradatix.hxydy.module.bean;

/**
 * 机构列表（合作医院、老年大学、养老机构、最美夕阳活动）：与颐养老服务机构列表同样的数据
 */
public class BeanYyjhWsyy extends BeanBasicOldCare {
}
