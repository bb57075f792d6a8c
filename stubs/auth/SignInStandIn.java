/*
 * Stand-in for the platform's sign-in service, which is not part of this repository. POST /signIn
 * with userCode and userPcode puts a UserSession with those two values into the HTTP session under
 * userSession, as the controllers read it, and answers an HtmlJsonReBean. No password, no other
 * check; without userCode it answers a failure bean and signs nobody in.
 */
package auth;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;

import com.fasterxml.jackson.databind.ObjectMapper;

public class SignInStandIn extends HttpServlet {

	private static final long serialVersionUID = 1L;

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
		String userCode = request.getParameter("userCode");
		HtmlJsonReBean answer = new HtmlJsonReBean();
		if (null == userCode || userCode.trim().isEmpty()) {
			answer = new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "userCode is null");
		} else {
			UserSession userSession = new UserSession();
			userSession.setUserCode(userCode);
			userSession.setUserPcode(request.getParameter("userPcode"));
			request.getSession().setAttribute("userSession", userSession);
		}
		response.setContentType("application/json;charset=UTF-8");
		new ObjectMapper().writeValue(response.getOutputStream(), answer);
	}
}
