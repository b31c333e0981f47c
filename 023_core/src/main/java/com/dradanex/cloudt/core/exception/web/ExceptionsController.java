/*
 * Exposes /common/exceptions, which rethrows the exception stored on the current request under
 * global_exception_attr so that the controller exception handling can process it.
 */
package com.dradanex.cloudt.core.exception.web;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/common")
public class ExceptionsController {

	private static final Logger log = LoggerFactory.getLogger(ExceptionsController.class);

	@Autowired
	private HttpServletRequest request;

	@RequestMapping(value = "/exceptions")
	public void exceptionsRethrow() throws Exception {
		// If the attribute is absent, the cast yields null and the throw raises a
		// NullPointerException. A value that is not an Exception raises a ClassCastException.
		throw (Exception)request.getAttribute("global_exception_attr");
	}
}
