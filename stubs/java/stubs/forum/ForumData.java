// Stand-in for the forum server's data: the seed read from stubs/forum-data.json.
package stubs.forum;

import java.util.List;
import java.util.Map;

/** Users (uid, user, pwd, name, img_id), discover links by app kind, and seeded images (base64). */
final class ForumData {
    List<Map<String, String>> users;
    Map<String, List<Map<String, String>>> app_links;
    Map<String, String> images;
}
