720p segment 1
