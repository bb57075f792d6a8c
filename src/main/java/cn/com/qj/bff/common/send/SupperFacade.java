/*
 * Base for service classes; subclasses inherit a logger made for their runtime class and the
 * injected HtmlIBaseService for bus calls.
 */
package cn.com.qj.bff.common.send;

import com.yqbsoft.laser.service.tool.util.SupperLogUtil;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 描述：服务层的基类，经服务总线调用平台服务
 */
public class SupperFacade {

    protected SupperLogUtil logger = new SupperLogUtil(getClass());

    @Autowired
    protected HtmlIBaseService htmlIBaseService;
}
