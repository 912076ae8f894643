package PelveTec;

/**
 * The settings of a request an operation sends. A setting made here wins over the operation's
 * parameter of the same meaning (url, postdata); an unset one is null.
 */
public abstract class RequestConfig {
	private String url;
	private String postData;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getPostData() {
		return postData;
	}

	public void setPostData(String postData) {
		this.postData = postData;
	}
}
